/*
 * Boots the stub server on a temporary folder holding a world with a level.dat file and a logs
 * folder, with players Alice and Bob; Alice dies, and the test expects the world folder gone, logs
 * kept and Bob shown two messages.
 */
package com.yourname.onelife;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

public class OneLifeTest {

    @Test(timeout = 30000)
    public void deathResetsTheWorldAndRestarts() throws Exception {
        File root = Files.createTempDirectory("onelife").toFile();
        new File(root, "world").mkdir();
        new File(root, "world/level.dat").createNewFile();
        new File(root, "logs").mkdir();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Captures stdout, where main prints each player's shown messages once the run ends.
        System.setOut(new PrintStream(out, true, "UTF-8"));

        Server.main(new String[] { root.getPath(), "Alice", "Bob" });

        assertFalse(new File(root, "world").exists());
        assertTrue(new File(root, "logs").exists());
        assertTrue(out.toString("UTF-8").contains("Bob was shown [§c§l☠ Alice has died. The world will be reset. Goodbye., "
            + "§c§lThe world has been reset. Reconnect to start fresh.]"));
    }
}
