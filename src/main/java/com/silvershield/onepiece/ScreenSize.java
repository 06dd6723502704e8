package com.silvershield.onepiece;

/**
 * The phone-sized screen the game draws on.
 */
public class ScreenSize {
  public static int width = 360;
  public static int height = 640;
  public static int halfWidth = ScreenSize.width / 2;
  public static int halfHeight = ScreenSize.height / 2;
}
