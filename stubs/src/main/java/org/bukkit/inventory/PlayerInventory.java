// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

public class PlayerInventory
{
	private final ItemStack[] armor = new ItemStack[4];
	private final ItemStack[] contents = new ItemStack[36];

	public ItemStack[] getArmorContents()
	{
		return armor;
	}

	/**
	 * Returns the live array, whereas Bukkit returns a copy.
	 */
	public ItemStack[] getContents()
	{
		return contents;
	}
}
