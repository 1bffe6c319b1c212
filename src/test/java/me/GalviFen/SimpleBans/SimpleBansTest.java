/*
 * Runs the plug-in end to end on the scripted server: each test feeds comma-separated lines, then
 * matches all captured output, in order, against one regular expression.
 */
package me.GalviFen.SimpleBans;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import me.GalviFen.SimpleBans.Commands.BanSwordCommand;

import org.bukkit.Server;
import org.junit.Test;

public class SimpleBansTest {

	private void run(String lines, String printed) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// The toggle is static and outlives each server, so it is cleared here to keep one test's
		// /bansword out of the next test.
		BanSwordCommand.bsToggled = false;
		Server server = new Server();
		// Alice joins as op, Bob with no permissions and Carol with only bansword.bansword; every
		// line must be accepted.
		for (String line : ("Alice joins op,Bob joins,Carol joins bansword.bansword," + lines).split(",")) {
			assertTrue(line, server.run(line));
		}
		// Drops colour codes and prefixes like [to Alice] or [broadcast] so the patterns match
		// bare message text.
		String said = out.toString("UTF-8").replaceAll("\u00A7.|\\[\\w.+?\\] ", "");
		assertTrue(said, said.matches("(?s)" + printed));
	}

	@Test
	public void banSword() throws Exception {
		run("Carol /bansword,/bansword,Bob /bansword,Alice /bansword,Alice /bansword", ".*enabled.*be a player.*not have.*disabled.*enabled.*");
	}

	@Test
	public void banSmite() throws Exception {
		run("/bansmite Bob,/unban Bob,Bobby joins,/bansmite Bob,Bob joins,/bansmite,/bansmite Zed,Carol /bansmite Alice",
				"Bob was kicked.*BANNED\n.*Bob has been Successfully Banned!\nBob is banned.*specify player\n.*never Played!\nPermission Denied\n");
	}

	@Test
	public void unban() throws Exception {
		run("/bansmite Bob,/unban Bob,Bob joins,/unban Zed,Carol /unban Bob", ".*BANNED\nSuccessfully unbanned Player!\nPlayer never Played!\nPermission Denied!\n");
	}

	@Test
	public void banSwordHelp() throws Exception {
		run("Alice /banswordhelp,Carol /banswordhelp", "(/[^\n]*\n){3}Permission Denied!\n");
	}

	@Test
	public void banBySwordAndArrow() throws Exception {
		run("Alice hits Bob IRON_SWORD,Alice shoots Bob,Alice /bansword,Alice hits Bob STICK,Carol hits Bob GOLD_SWORD,Alice hits Bob WOOD_SWORD,Alice shoots Carol,Bob joins",
				"[^\n]*enabled[^\n]*\nPermission Denied\nBob was kicked.*Carol was kicked.*Bob is banned.*");
	}
}
