package com.silvershield.onepiece;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The desktop window that hosts the game: the screen it draws on, the keys pressed since the last
 * tick (0 left, 1 up, 2 right, 3 down, 4 Enter, 5 Escape), its last click and the loop.
 */
final public class Display extends Canvas {
  public static BufferedImage screen = new BufferedImage(ScreenSize.width, ScreenSize.height, BufferedImage.TYPE_INT_RGB);
  public static boolean[] keys = new boolean[6];
  public static int clickX = -1;
  public static int clickY;
  
  /**
   * The records of the data file at the path given first, else of the one shipped: its lines that
   * are not # comments, split by ";".
   */
  public static String[][] records(String[] args) throws IOException {
    try (InputStream in = args.length > 0 ? new FileInputStream(args[0]) : Display.class.getResourceAsStream("/game.txt")) {
      return new String(in.readAllBytes()).lines().filter(line -> !line.startsWith("#")).map(line -> line.trim().split(";")).toArray(String[][]::new);
    }
  }
  
  /**
   * Runs tick every 40 ms and shows the screen after it; closing the window runs close and ends.
   */
  public static void run(String title, Runnable tick, Runnable close) throws InterruptedException {
    Display display = new Display();
    Frame frame = new Frame(title);
    display.setPreferredSize(new Dimension(ScreenSize.width, ScreenSize.height));
    display.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent event) {
        int key = List.of(KeyEvent.VK_LEFT, KeyEvent.VK_UP, KeyEvent.VK_RIGHT, KeyEvent.VK_DOWN, KeyEvent.VK_ENTER, KeyEvent.VK_ESCAPE).indexOf(event.getKeyCode());
        if (key >= 0) {
          Display.keys[key] = true;
        }
      }
    });
    display.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent event) {
        Display.clickY = event.getY();
        Display.clickX = event.getX();
      }
    });
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        close.run();
        System.exit(0);
      }
    });
    frame.add(display);
    frame.pack();
    frame.setVisible(true);
    display.requestFocus();
    
    while (true) {
      tick.run();
      display.getGraphics().drawImage(Display.screen, 0, 0, null);
      Thread.sleep(40);
    }
  }
}
