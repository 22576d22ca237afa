package fr.Jalneza.SurvivalCommandBlock;

import static org.bukkit.ChatColor.*;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class SurvivalCommandBlockTest extends EditionTest {
	@Test
	public void mettrecmd() throws Exception {
		assertEquals(List.of(GREEN + "Commande insérée dans le command block."), server.act("/mettrecmd say hi"));
		assertEquals("say hi ", command());
		assertEquals(List.of(RED + "Vous devez définir une commande."), server.act("/mettrecmd"));
		assertEquals(List.of(RED + "Vous n'avez pas le droit d'insérer la commande op."), server.act("/mettrecmd /minecraft:op Steve"));
		assertEquals(List.of(RED + "Vous n'avez pas le droit d'insérer la commande give."), server.act("/mettrecmd give Steve wood"));
		assertEquals("say hi ", command());
		server.act("place WOOD");
		assertEquals(List.of(RED + "Vous devez viser un command block."), server.act("/mettrecmd say hello"));
	}

	@Test
	public void quellecmd() throws Exception {
		server.act("/mettrecmd say hello");
		assertEquals(List.of(GOLD + "Commande: say hello "), server.act("/quellecmd"));
	}

	@Test
	public void retirercmd() throws Exception {
		server.act("/mettrecmd say hello");
		assertEquals(List.of(RED + "Commande retirée."), server.act("/retirercmd"));
		assertEquals("", command());
	}

	@Test
	public void aproposscb() throws Exception {
		List<String> lines = server.act("/aproposscb");
		assertEquals(8, lines.size());
		assertEquals(GREEN + "◄==================INFOS==================►", lines.get(1));
		assertEquals(BLUE + "Merci d'utiliser Survival Command Block !", lines.get(7));
	}
}
