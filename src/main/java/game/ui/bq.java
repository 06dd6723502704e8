package game.ui;

import java.io.IOException;
import java.net.Socket;

/**
 * The client of the game's server, at the settings game.host and game.port: each message is the
 * line "type value".
 */
public final class bq
{

	private static bq instance = new bq();

	public static bq a()

	{
		return instance;
	}

	public final void a(byte type, int value)

	{
		try(Socket socket = new Socket(System.getProperty("game.host", "localhost"), Integer.getInteger("game.port", 7777)))
		{
			socket.getOutputStream().write((type + " " + value + "\n").getBytes());
		}
		catch(IOException e)
		{
			System.err.println("server: " + e);
		}
	}
}
