package fr.Jalneza.SurvivalCommandBlock;

import static org.bukkit.ChatColor.*;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class SurvivalCommandBlockTest extends EditionTest {
	@Test
	public void setcmd() throws Exception {
		assertEquals(List.of(GREEN + "Commande set."), server.act("/setcmd say hi"));
		assertEquals("say hi ", command());
		assertEquals(List.of(RED + "Not any arguments."), server.act("/setcmd"));
		assertEquals(List.of(RED + "You dont have permission to put the op command."), server.act("/setcmd /minecraft:op Steve"));
		assertEquals(List.of(RED + "You dont have permission to put the give command."), server.act("/setcmd give Steve wood"));
		assertEquals("say hi ", command());
		server.act("place WOOD");
		assertEquals(List.of(RED + "You need to target a command block."), server.act("/setcmd say hello"));
	}

	@Test
	public void whatcmd() throws Exception {
		server.act("/setcmd say hello");
		assertEquals(List.of(GOLD + "Command: say hello "), server.act("/whatcmd"));
	}

	@Test
	public void removecmd() throws Exception {
		server.act("/setcmd say hello");
		assertEquals(List.of(RED + "Command removed."), server.act("/removecmd"));
		assertEquals("", command());
	}

	@Test
	public void aboutscb() throws Exception {
		List<String> lines = server.act("/aboutscb");
		assertEquals(8, lines.size());
		assertEquals(GREEN + "◄==================INFOS==================►", lines.get(1));
		assertEquals(BLUE + "Thanks fo using Surival Command Block !", lines.get(7));
	}
}
