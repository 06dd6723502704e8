// Stand-in for the game's server, which is not rebuilt here: it accepts the game's connections
// and prints each message it receives, one a line, as "type value".
// Run: java stubs/Server.java [port], the port defaulting to 7777 as the game's game.port does.
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;

public class Server {
  public static void main(String[] args) throws Exception {
    ServerSocket server = new ServerSocket(args.length > 0 ? Integer.parseInt(args[0]) : 7777);
    System.out.println("listening on " + server.getLocalPort());
    while (true) {
      Socket socket = server.accept();
      new Thread(() -> {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()))) {
          for (String line; (line = in.readLine()) != null; ) {
            System.out.println(line);
          }
        }
        catch (Exception e) {
          System.out.println("connection: " + e);
        }
      }).start();
    }
  }
}
