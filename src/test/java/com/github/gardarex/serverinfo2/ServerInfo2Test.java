/*
 * Runs the plugin in the stub server after deleting its config: player /rules and console rules
 * both print the rule, a permissionless player is refused /serverinfo reload, and config.yml must
 * exist again.
 */
package com.github.gardarex.serverinfo2;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class ServerInfo2Test {
	@Test
	public void answersInfoCommands() throws Exception {
		var config = new File("plugins/ServerInfo2/config.yml");
		config.delete();
		var out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream("/rules\nrules\n/serverinfo reload".getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(new String[0]);
		assertEquals("\u00a7aBe kind.\n\u00a7aBe kind.\n\u00a74You do not have access to this command!\n", out.toString());
		assertTrue(config.exists());
	}
}
