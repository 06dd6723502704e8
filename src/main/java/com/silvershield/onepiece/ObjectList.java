package com.silvershield.onepiece;

import java.util.ArrayList;

/**
 * The game's list of objects; the name only labels it.
 */
public class ObjectList extends ArrayList<Object> {
  public String name;
  
  public ObjectList() {
    super();
  }
  
  public ObjectList(String name) {
    super();
    this.name = name;
  }
}
