/*
 * Feeds scripted console lines to the stub server and checks what it prints and what it writes
 * under a temporary plugin folder. In the first test, 5 s online shows 5s. After 60 s more,
 * /keyall reports 3600 - 65 = 3535 s as 58m 55s. Playtime 1h 0m 2s is 5 + 60 + 3537 seconds, so
 * the 9 s spent offline are not counted.
 */
package fun.brarovan.lilykeyall;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class LilyKeyallTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private String run(String lines) throws Exception {
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // main clears players and scheduled tasks before it starts, so each test begins fresh, and
        // it returns once the scripted input runs out.
        Bukkit.main(new String[] {folder.getRoot().getPath()});
        return out.toString("UTF-8");
    }

    private Path file(String name) {
        return folder.getRoot().toPath().resolve("plugins/LilyKeyall/" + name);
    }

    @Test
    public void onlinePlayersCountDownToTheRewardAndAreToldTheTimeLeft() throws Exception {
        String out = run("join Ann\nwait 5\npapi Ann lilykeyall_playtime\nwait 60\nAnn /keyall\nkeyall\nwait 3537\nquit Ann\nwait 9\njoin Ann\n"
                + "papi Ann lilykeyall_time\npapi Ann lilykeyall_playtime\npapi Ann lilykeyall_x");
        assertTrue(out, out.endsWith("5s\nAnn issued: /keyall\n[Ann] \u00a7d[KeyAll] Next KeyAll in \u00a7e58m 55s\nCONSOLE issued: /keyall\n"
                + "[CONSOLE] Only players can use it.\nCONSOLE issued: /crate key give Ann keyall 1\n[Ann] \u00a7d[KeyAll] \u00a7aKeyAll!\n59m 59s\n1h 0m 2s\nnull\n"));
        // Only the first file under players is read, which works here because Ann is the only
        // player who joined.
        assertTrue(Files.readString(Files.list(file("players")).findFirst().get()).contains("reward: {total_rewards: 1,"));
    }

    @Test
    public void reloadAndItsCompletionNeedThePermission() throws Exception {
        run("join Bob\ntab Bob /keyall re\nBob /keyall reload\nop Bob\ntab Bob /keyall re\ntab Bob /keyall x");
        // Changes the copied config on disk so the reload shows up: the reload reply goes from
        // Reloaded to Done.
        Files.writeString(file("config.yml"), Files.readString(file("config.yml")).replace("Reloaded", "Done"));
        // System.out still writes into out after run, so this dispatch's lines are appended to the
        // same output. Bob is the only online player.
        Bukkit.dispatchCommand(Bukkit.getOnlinePlayers().iterator().next(), "keyall reload");
        assertTrue(out.toString("UTF-8").endsWith("[]\nBob issued: /keyall reload\n[Bob] \u00a7d[KeyAll] \u00a7cNo permission.\n[reload]\n[]\n"
                + "Bob issued: /keyall reload\n[Bob] \u00a7d[KeyAll] \u00a7aDone.\n"));
    }
}
