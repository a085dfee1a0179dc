/*
 * Builds paths under "..", such as {"a"} giving ../a, and waits up to 3000 units of the given time
 * unit for a process.
 */
package process;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

public final class ProcessHelper {

  public static Path createParentPath(String[] names){
    return Paths.get("..", names);
  }
  public static void waitForProcess(Process process, TimeUnit timeUnit)
      throws InterruptedException {
    process.waitFor(3000L, timeUnit);
  }
}
