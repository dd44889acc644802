// Stand-in for the Bukkit server API.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.inventory.ItemFlag;

public class ItemMeta
{
	private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	private List<String> lore;

	public void addItemFlags(ItemFlag... itemFlags)
	{
		flags.addAll(Arrays.asList(itemFlags));
	}

	public boolean hasItemFlag(ItemFlag flag)
	{
		return flags.contains(flag);
	}

	/**
	 * Returns the stored list, whereas Bukkit hands out a copy.
	 */
	public List<String> getLore()
	{
		return lore;
	}

	public void setLore(List<String> lore)
	{
		this.lore = lore;
	}
}
