// Stand-in for the Bukkit server API.
package org.bukkit;

public enum ChatColor
{
	GRAY;

	@Override
	public String toString()
	{
		return "\u00A77";
	}
}
