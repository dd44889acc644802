// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
	private ItemMeta meta = new ItemMeta();

	public void addUnsafeEnchantment(Enchantment enchantment, int level)
	{
		enchantments.put(enchantment, level);
	}

	public boolean containsEnchantment(Enchantment enchantment)
	{
		return enchantments.containsKey(enchantment);
	}

	public Map<Enchantment, Integer> getEnchantments()
	{
		return enchantments;
	}

	public int getEnchantmentLevel(Enchantment enchantment)
	{
		return enchantments.getOrDefault(enchantment, 0);
	}

	/**
	 * Returns the live meta, whereas Bukkit returns a copy that must be passed to setItemMeta for
	 * changes to apply.
	 */
	public ItemMeta getItemMeta()
	{
		return meta;
	}

	public void setItemMeta(ItemMeta meta)
	{
		this.meta = meta;
	}
}
