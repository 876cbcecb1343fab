/*
 * Checks the program's output by launching it in a separate JVM on the test's own classpath,
 * comparing the exit code and merged output as one "code:output" string, and checks that an
 * instance keeps Object's default identity-based toString.
 */
package jaltanex.args;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class mainTest {
  // Starts the program in its own JVM, as a user does, and returns its exit code and output.
  private static String run(String... args) throws Exception {
    List<String> command = new ArrayList<>(Arrays.asList(
        System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
        "-cp", System.getProperty("java.class.path"), "jaltanex.args.main"));
    command.addAll(Arrays.asList(args));
    // Merging stderr into stdout means any error text also shows up in the compared string.
    Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
    String output = new String(process.getInputStream().readAllBytes());
    // Output is read to the end before waiting, which keeps the child from blocking on a full
    // pipe.
    return process.waitFor() + ":" + output;
  }

  @Test
  public void printsEachArgumentOnItsOwnLine() throws Exception {
    // The expected text uses the platform line separator.
    String n = System.lineSeparator();
    assertEquals("0:one" + n + "two words" + n, run("one", "two words"));
    // With no arguments, only the exit code 0 is expected.
    assertEquals("0:", run());
  }

  @Test(expected = CloneNotSupportedException.class)
  public void fallsBackToObjectMethods() {
    main instance = new main();
    assertTrue(instance.toString().startsWith("jaltanex.args.main@"));
    instance.clone();
  }
}
