package unnamed;

import java.io.IOException;
import java.net.Socket;

/**
 * The client of the game's server, at the settings game.host and game.port: each message is the
 * line "type value".
 */
final public class Net {
  private static Net instance = new Net();
  
  public static Net get() {
    return Net.instance;
  }
  
  final public void send(byte type, int value) {
    try (Socket socket = new Socket(System.getProperty("game.host", "localhost"), Integer.getInteger("game.port", 7777))) {
      socket.getOutputStream().write((type + " " + value + "\n").getBytes());
    }
    catch (IOException e) {
      System.err.println("server: " + e);
    }
  }
}
