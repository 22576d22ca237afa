package fr.Jalneza.SurvivalCommandBlock;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.CommandBlock;
import org.junit.Before;
import org.junit.Test;

/** The jobs every edition does alike, run on each edition's plug-in, loaded through the stand-in server from its plugin.yml. */
public abstract class EditionTest {
	protected Server server;
	protected Block block;

	@Before
	public void start() throws Exception {
		server = Server.load(new File("target/classes"));
		server.act("place COMMAND");
		block = server.player.getTargetBlock(null, 200);
	}

	protected String command() {
		return ((CommandBlock) block.getState()).getCommand();
	}

	@Test
	public void craftCommandBlock() throws Exception {
		assertEquals(List.of("crafted COMMAND"), server.act("craft WOOD REDSTONE WOOD REDSTONE REDSTONE REDSTONE WOOD REDSTONE WOOD"));
		assertEquals(List.of("crafted nothing"), server.act("craft REDSTONE WOOD REDSTONE WOOD WOOD WOOD REDSTONE WOOD REDSTONE"));
	}

	@Test
	public void hitBreaksOnlyCommandBlock() throws Exception {
		assertEquals(List.of("dropped COMMAND"), server.act("hit"));
		assertEquals(Material.AIR, block.getType());
		server.act("place WOOD");
		assertEquals(List.of(), server.act("hit"));
		assertEquals(Material.WOOD, block.getType());
	}
}
