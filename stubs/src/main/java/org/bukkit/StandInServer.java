// Stand-in for a Bukkit server.
package org.bukkit;

import java.io.File;
import java.util.*;
import java.util.regex.*;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer
{
	public static JavaPlugin load(File pluginsFolder) throws Exception
	{
		Bukkit.start();
		Map<String, String> description = new Yaml().load(StandInServer.class.getResource("/plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File(pluginsFolder, description.get("name")));
		plugin.onEnable();
		return plugin;
	}

	public static Player player(String... items)
	{
		Player player = new Player();
		for(String item : items)
		{
			ItemStack[] place = item.startsWith("armor:") ? player.getInventory().getArmorContents() : player.getInventory().getContents();
			ItemStack stack = place[Arrays.asList(place).indexOf(null)] = new ItemStack();
			Matcher enchantment = Pattern.compile("(\\w+):(\\d+)").matcher(item);
			while(enchantment.find())
			{
				stack.addUnsafeEnchantment(Enchantment.valueOf(enchantment.group(1)), Integer.parseInt(enchantment.group(2)));
			}
		}
		return player;
	}

	public static void type(Player player, String command, int ticks) throws Exception
	{
		// Only the preprocess event fires here; unlike a real server, the command is never
		// dispatched afterwards.
		Bukkit.getPluginManager().callEvent(new PlayerCommandPreprocessEvent(player, command));
		for(int tick = 0; tick < ticks; tick++)
		{
			Bukkit.getScheduler().tick();
		}
	}

	public static void main(String[] args) throws Exception
	{
		JavaPlugin plugin = load(new File("plugins"));
		Player player = player(Arrays.copyOfRange(args, 1, args.length));
		type(player, args[0], 5);
		for(ItemStack[] items : new ItemStack[][] {player.getInventory().getArmorContents(), player.getInventory().getContents()})
		{
			for(int slot = 0; slot < items.length && items[slot] != null; slot++)
			{
				System.out.println((items.length == 4 ? "armor " : "inventory ") + slot + ": lore " + items[slot].getItemMeta().getLore() + ", HIDE_ENCHANTS " + items[slot].getItemMeta().hasItemFlag(ItemFlag.HIDE_ENCHANTS));
			}
		}
		plugin.onDisable();
	}
}
