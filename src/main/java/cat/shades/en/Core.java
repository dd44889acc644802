/*
 * Lets players see enchantments as lore after running a command. When a player sends a command
 * whose text starts with "/" plus any entry of the config's "Commands" list, a delayed task
 * rewrites each enchanted item in that player's armor slots and inventory contents. Each such item
 * gets a lore line per enchantment, a gray name plus a Roman-numeral level, and the built-in
 * enchantment display is hidden. The static helpers decide which items qualify and build the names
 * and numerals.
 */
package cat.shades.en;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements Listener
{
	ArrayList<String> commands = new ArrayList<String>();

	@Override
	public void onEnable()
	{
    	Bukkit.getPluginManager().registerEvents(this, this);
		commands = (ArrayList<String>) getConfig().getStringList("Commands");
		saveDefaultConfig();				
	}

	@Override
	public void onDisable() {}

	@EventHandler(priority=EventPriority.HIGHEST)
    public void onEnchantCommand(PlayerCommandPreprocessEvent e) 
	{
		// The list is read from the config on every command, and each entry that matches schedules
		// its own task.
		for(String cmd : getConfig().getStringList("Commands"))
		{
			// This is a case-sensitive prefix test, so an entry "ench" also matches "/enchant" and
			// "/enchanting".
			if(e.getMessage().startsWith("/" + cmd))
			{
				// The task runs 5 ticks later on the main server thread, so the items are read
				// after the command has been dispatched.
				Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable()
				{
					@SuppressWarnings("deprecation")
					@Override
					public void run()
					{
						for(ItemStack item : e.getPlayer().getInventory().getArmorContents())
						{
							// The lore is rebuilt from scratch for each item, and setLore replaces
							// any lore the item already had.
							List<String> lores = new ArrayList<String>();

							if(item != null)
							{
								if(hasEnchantments(item))
								{
									for(Enchantment enchantment : item.getEnchantments().keySet())
									{
										lores.add(ChatColor.GRAY + getEnchantmentName(enchantment) + " " + IntegerToRomanNumeral(item.getEnchantmentLevel(enchantment)));
									}

									ItemMeta meta = item.getItemMeta();
									// Hiding the vanilla enchantment lines leaves the gray lore as
									// the only visible listing.
									meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
									meta.setLore(lores);
									item.setItemMeta(meta);
								}
								else
								{
									continue;
								}
							}
							else
							{
								continue;
							}
						}

						// This is the same rewrite as the armor loop, applied to the main
						// inventory contents. Empty slots and unenchanted items are skipped.
						for(ItemStack item : e.getPlayer().getInventory().getContents())
						{
							List<String> lores = new ArrayList<String>();

							if(item != null)
							{
								if(hasEnchantments(item))
								{
									for(Enchantment enchantment : item.getEnchantments().keySet())
									{
										lores.add(ChatColor.GRAY + getEnchantmentName(enchantment) + " " + IntegerToRomanNumeral(item.getEnchantmentLevel(enchantment)));
									}

									ItemMeta meta = item.getItemMeta();
									meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
									meta.setLore(lores);
									item.setItemMeta(meta);
								}
								else
								{
									continue;
								}
							}
							else
							{
								continue;
							}
						}
					}
				}, 5L);
			}
		}
    }

	/**
	 * Tests each registered enchantment in turn and returns true at the first one present. It
	 * returns false for an item with none.
	 */
	public static boolean hasEnchantments(ItemStack input)
	{
		for(Enchantment enchantment : Enchantment.values())
		{
			if(input.containsEnchantment(enchantment))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Maps known enchantment constants to display names. Any enchantment not listed falls back to
	 * its registered name from getName().
	 */
	public static String getEnchantmentName(Enchantment input)
	{
		if(input.equals(Enchantment.DAMAGE_ALL))
		{
			return "Sharpness";
		}
		else if(input.equals(Enchantment.ARROW_DAMAGE))
		{
			return "Power";
		}
		else if(input.equals(Enchantment.ARROW_FIRE))
		{
			return "Flame";
		}
		else if(input.equals(Enchantment.ARROW_INFINITE))
		{
			return "Infinity";
		}
		else if(input.equals(Enchantment.ARROW_KNOCKBACK))
		{
			return "Punch";
		}
		else if(input.equals(Enchantment.DAMAGE_ARTHROPODS))
		{
			return "Bane of Arthropods";
		}
		else if(input.equals(Enchantment.DAMAGE_UNDEAD))
		{
			return "Smite";
		}
		else if(input.equals(Enchantment.DEPTH_STRIDER))
		{
			return "Depth Strider";
		}
		else if(input.equals(Enchantment.DIG_SPEED))
		{
			return "Efficiency";
		}
		else if(input.equals(Enchantment.DURABILITY))
		{
			return "Unbreaking";
		}
		else if(input.equals(Enchantment.FIRE_ASPECT))
		{
			return "Fire Aspect";
		}
		else if(input.equals(Enchantment.LOOT_BONUS_BLOCKS))
		{
			return "Fortune";
		}
		else if(input.equals(Enchantment.LOOT_BONUS_MOBS))
		{
			return "Looting";
		}
		else if(input.equals(Enchantment.LUCK))
		{
			return "Luck of the Sea";
		}
		else if(input.equals(Enchantment.LURE))
		{
			return "Lure";
		}
		else if(input.equals(Enchantment.OXYGEN))
		{
			return "Respiration";
		}
		else if(input.equals(Enchantment.PROTECTION_ENVIRONMENTAL))
		{
			return "Protection";
		}
		else if(input.equals(Enchantment.PROTECTION_EXPLOSIONS))
		{
			return "Blast Protection";
		}
		else if(input.equals(Enchantment.PROTECTION_FALL))
		{
			return "Feather Falling";
		}
		else if(input.equals(Enchantment.PROTECTION_FIRE))
		{
			return "Fire Protection";
		}
		else if(input.equals(Enchantment.PROTECTION_PROJECTILE))
		{
			return "Projectile Protection";
		}
		else if(input.equals(Enchantment.SILK_TOUCH))
		{
			return "Silk Touch";
		}
		else if(input.equals(Enchantment.THORNS))
		{
			return "Thorns";
		}
		else if(input.equals(Enchantment.WATER_WORKER))
		{
			return "Aqua Affinity";
		}
		else
		{
			return input.getName();
		}
	}

	/**
	 * Builds the numeral greedily, taking the largest value that still fits. For example, 14
	 * becomes "X" with 4 left, then "IV", giving "XIV". Input outside 1 to 1000 returns the
	 * placeholder text, which then appears in the lore.
	 */
	public static String IntegerToRomanNumeral(int input)
	{
		if(input < 1 || input > 1000)
		{
			return "Invalid Roman Number Value";
		}

		String s = "";

		while(input >= 1000)
		{
			s += "M";
			input -= 1000;
		}

		while(input >= 900)
		{
			s += "CM";
			input -= 900;
		}

		while(input >= 500)
		{
			s += "D";
			input -= 500;
		}

		while(input >= 400)
		{
			s += "CD";
			input -= 400;
		}

		while(input >= 100)
		{
			s += "C";	
			input -= 100;
		}

		while(input >= 90)
		{
			s += "XC";
			input -= 90;
		}

		while(input >= 50)
		{
			s += "L";	
			input -= 50;
		}

		while(input >= 40)
		{
			s += "XL";	
			input -= 40;
		}

		while(input >= 10)
		{
			s += "X";
			input -= 10;
		}

		// The 9 and 4 steps come before 5 and 1, so 9 becomes "IX" rather than "VIIII".
		while(input >= 9)
		{
			s += "IX";
			input -= 9;
		}

		while(input >= 5)
		{
			s += "V";
			input -= 5;
		}

		while(input >= 4)
		{
			s += "IV";
			input -= 4;
		}

		while(input >= 1)
		{
			s += "I";
			input -= 1;
		}

		return s;
	}
}
