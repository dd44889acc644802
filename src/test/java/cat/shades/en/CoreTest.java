package cat.shades.en;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CoreTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void enchantRewritesLoreOnTheFifthTick() throws Exception
	{
		StandInServer.load(folder.getRoot());
		assertTrue(new File(folder.getRoot(), "EnchantLore/config.yml").exists());
		// Strings starting with armor: fill armor slots and the others fill inventory slots in
		// order; "none" matches no enchantment, so items[1] is a plain item.
		Player player = StandInServer.player("armor:THORNS:3", "DAMAGE_ALL:5,MENDING:1", "none");
		ItemStack[] items = player.getInventory().getContents();
		items[1].getItemMeta().setLore(Arrays.asList("Old"));

		// Four ticks leave the lore unset, so the single tick below is the fifth.
		StandInServer.type(player, "/enchant", 4);
		assertNull(items[0].getItemMeta().getLore());
		Bukkit.getScheduler().tick();
		// DAMAGE_ALL is expected as Sharpness, while MENDING keeps its raw name.
		assertEquals(Arrays.asList("§7Sharpness V", "§7MENDING I"), items[0].getItemMeta().getLore());
		assertTrue(items[0].getItemMeta().hasItemFlag(ItemFlag.HIDE_ENCHANTS));
		assertEquals(Arrays.asList("§7Thorns III"), player.getInventory().getArmorContents()[0].getItemMeta().getLore());
		assertEquals(Arrays.asList("Old"), items[1].getItemMeta().getLore());
	}

	@Test
	public void commandsComeFromTheDataFolderConfig() throws Exception
	{
		// This file is written before load, so getConfig reads it instead of the jar copy.
		Files.write(folder.newFolder("EnchantLore").toPath().resolve("config.yml"), "Commands: [give]".getBytes());
		StandInServer.load(folder.getRoot());
		Player player = StandInServer.player("DAMAGE_ALL:5");
		ItemStack sword = player.getInventory().getContents()[0];

		StandInServer.type(player, "/enchant", 5);
		assertNull(sword.getItemMeta().getLore());
		StandInServer.type(player, "/give", 5);
		assertNotNull(sword.getItemMeta().getLore());
	}

	@Test
	public void romanNumerals()
	{
		assertEquals("CMXCIX", Core.IntegerToRomanNumeral(999));
		assertEquals("CDXLIV", Core.IntegerToRomanNumeral(444));
		assertEquals("M", Core.IntegerToRomanNumeral(1000));
		assertEquals("Invalid Roman Number Value", Core.IntegerToRomanNumeral(0));
		assertEquals("Invalid Roman Number Value", Core.IntegerToRomanNumeral(1001));
	}
}
