/*
 * A boat sprite that draws itself in stacked layers, bobs up and down at random, and keeps a list
 * of short-lived animated effects. Each update advances the effects and the bob, and counts down a
 * timer that reposition resets; once the timer reaches zero, y is pinned to Screens.bottomY. draw
 * runs the back effects and layer 0, then layers 1–2 with the flag and the mode overlay, then
 * layer 3 with the sail strip and the front effects. All boats share the static images and sprite
 * sheets, and clears releases them.
 */
package unnamed;

import com.silvershield.onepiece.Graphics;
import com.silvershield.onepiece.Image;
import com.silvershield.onepiece.ObjectList;
import com.silvershield.onepiece.ScreenSize;

final public class Boat extends Sprite {
  /**
   * A value of -1 means no flag icon is drawn; updateFlag may replace it with the catalog
   * definition id.
   */
  public short flagId = -1;
  /**
   * Horizontal shift of x: it is added when facing is 2 and subtracted otherwise, and it is reused
   * for effect and bar placement.
   */
  public int sideOffset = 12;
  /**
   * Set by addEffect and cleared by cancelEffects, so cancelEffects only moves effects behind the
   * hull once per batch of additions.
   */
  private boolean effectsPending = true;
  public boolean active = true;
  public boolean paused = false;
  
  public static int baseY;
  /**
   * Selects the overlay drawn last in drawLayers as layer layerMode + 100; a value of -1 is
   * treated as 3.
   */
  private byte layerMode = 2;
  
  public static Image boatIcon;
  
  public static Image sailIconNormal;
  public static Image sailIconHover;
  public static Image sailIconAlt;
  
  public static SpriteSheet effectSprites;
  public static SpriteSheet splashSprites;
  public static SpriteSheet wreckSprites;
  public static SpriteSheet smokeSprites;
  public static SpriteSheet altEffectSprites;
  
  /**
   * Holds BoatEffect instances; updateEffects removes each one after maxFrames updates.
   */
  public ObjectList effects = new ObjectList("Boat.vecEff");
  
  /**
   * The bar rectangle is recomputed from position and facing by setBar or setBarAlt.
   */
  public int barX;
  public int barY;
  public int barWidth;
  public int barHeight;
  
  /**
   * Four layer ids: index 0 is drawn with the back effects, 1 and 2 in drawLayers, and 3 in
   * drawState; null skips all of them.
   */
  public short[] layerIds = new short[]{
    0,
    1,
    2,
    3
  };
  
  /**
   * Counted down once per updateEffects call and reset to 40 by reposition.
   */
  private int lifeTimer = 40;
  
  static {
    // Registers the class under id 6, then sets the static defaults.
    Static.regClass(6);
    cinitclone();
  }
  
  public static void cinitclone() {
    Boat.baseY = 12;
  }
  
  /**
   * Example: style 2 with x = 200 gives facing 2 and x = 212, while any other style gives facing 0
   * and x = 188; topY is y - 50.
   */
  public Boat(short typeId, int x, int y, int tileX, byte style) {
    super();
    
    this.width = 100;
    this.height = 70;
    this.topOffset = -50;
    this.bobStep = 3;
    this.typeId = typeId;
    this.y = y;
    this.topY = y +  this.topOffset;
    this.bob = 0;
    this.facing = (byte)(style == 2 ? 2 : 0);
    this.x = x + (style == 2 ? this.sideOffset : -this.sideOffset);
    this.zOrder = 1;
    
    // This runs after typeId is assigned, because the catalog lookup keys on it.
    this.updateFlag();
  }
  
  final public void updateFlag() {
    Catalog entry = Catalog.find(this.typeId, (byte)0);
    // flagId is only assigned when the entry has a definition and the two screens differ;
    // otherwise it keeps its previous value.
    if (entry != null && entry.def != null && Game.screenA != Game.screenB) {
      this.flagId = entry.def.id;
    }
  }
  
  final public void setLayers(short[] layerIds, byte layerMode) {
    this.layerIds = layerIds;
    this.layerMode = layerMode;
  }
  
  final public void draw(Graphics g) {
    // An inactive boat draws nothing, but update still advances it.
    if (this.active) {
      this.drawEffects(g);
      this.drawLayers(g);
      this.drawCurrent(g);
    }
  }
  
  final public void update() {
    this.updateEffects();
    this.updateBob();
    
    // When no reposition has arrived for 40 updates, the boat is dropped to the screen bottom.
    if (this.lifeTimer <= 0) {
      this.y = Screens.bottomY;
    }
    
    // topY is refreshed after y may have changed above.
    this.topY = this.y + this.topOffset;
  }
  
  final public void reposition(int x, int y, int bob, byte style) {
    this.y = y;
    this.bob = bob;
    this.facing = (byte)(style == 2 ? 2 : 0);
    this.x = x + (style == 2 ? this.sideOffset : -this.sideOffset);
    // The bar is rebuilt with zero offsets for the new position and facing.
    this.setBar(0, 0);
    
    // Restarts the countdown that update checks.
    this.lifeTimer = 40;
  }
  
  final public void drawEffects(Graphics g) {
    for (int i = 0; i < this.effects.size(); i++) {
      BoatEffect eff = (BoatEffect)this.effects.get(i);
      
      // Effects with layer -1 are drawn before the hull layers, so they appear behind them.
      if (eff.layer == -1) {
        if (eff.kind == 2) {
          // The frame index is frame / frameDiv wrapped by the sheet size; for example, frame 10
          // with frameDiv 3 gives sprite 3.
          Boat.splashSprites.draw(eff.frame / eff.frameDiv % Boat.splashSprites.frames, eff.x, eff.y, eff.flip, 3, g);
        }
        else if (eff.kind == -1) {
          // Kind -1 ignores its stored coordinates and follows the boat, drawn 37 pixels toward
          // the facing side.
          SpriteSheet sprites = Boat.effectSprites;
          if (Config.altSprites) {
            sprites = Boat.altEffectSprites;
          }
          
          sprites.draw(eff.frame / eff.frameDiv % sprites.frames, this.x + (this.facing == 2 ? 37 : -37), this.y + this.bob / 2 + Boat.baseY - 3, this.facing, 3, g);
        }
        else {
          SpriteSheet sprites = Boat.effectSprites;
          if (Config.altSprites) {
            sprites = Boat.altEffectSprites;
          }
          
          sprites.draw(eff.frame / eff.frameDiv % sprites.frames, eff.x, eff.y, eff.flip, 3, g);
        }
      }
    }
    
    if (this.layerIds != null) {
      Layers.draw(g, this.layerIds[0], 0, this.x, this.y, this.bob, this.facing);
    }
  }
  
  final public void drawLayers(Graphics g) {
    if (this.layerIds == null) {
      return;
    }
    
    Layers.draw(g, this.layerIds[1], 1, this.x, this.y, this.bob, this.facing);
    Layers.draw(g, this.layerIds[2], 2, this.x, this.y, this.bob, this.facing);
    
    Icon icon;
    if (this.flagId >= 0 && (icon = Icons.get(this.flagId)) != null && icon.image != null) {
      // The offset alternates between 0 and 1 every 6 frames, so the flag sits at ±16 or ±15 from
      // x and sways.
      int offset = Game.frameCounter / 6 % 2;
      int flagX = -(16 - offset);
      if (this.facing == 2) {
        flagX = 16 - offset;
      }
      
      g.drawImage(icon.image, this.x + flagX, this.y - 30 - this.bob, 3);
    }
    
    // A layerMode of -1 is drawn as overlay 103.
    byte layerMode = this.layerMode;
    if (this.layerMode == -1) {
      layerMode = 3;
    }
    
    Layers.draw(g, (short)0, layerMode + 100, this.x, this.y, this.bob, this.facing);
  }
  
  final public void drawIcon(Graphics g) {
    // Draws the 59x39 top-left region of boatIcon, mirrored by facing and raised by bob.
    g.drawRegion(Boat.boatIcon, 0, 0, 59, 39, this.facing, this.x, this.y + Boat.baseY - 6 - this.bob, 33);
  }
  
  final public void drawCurrent(Graphics g) {
    byte state = 0;
    
    // The hover state only applies while the hover box is active; otherwise state 0 is used.
    if (Game.hoverBox != null && Game.hoverBox.active) {
      state = Game.hoverState;
    }
    
    this.drawState(g, state);
  }
  
  final public void drawState(Graphics g, byte state) {
    if (this.layerIds != null) {
      Layers.draw(g, this.layerIds[3], 3, this.x, this.y, this.bob, this.facing);
    }
    
    if (!Game.hideUi) {
      // The source row toggles between y 0 and y 12 every 12 frames, which animates the 78x12
      // strip; in the alt sprite mode it is hidden while the player state is 2.
      if (state == 0) {
        if (Config.altSprites) {
          if (Session.player.state != 2) {
            g.drawRegion(Boat.sailIconAlt, 0, 12 * (Game.frameCounter / 12 % 2), 78, 12, this.facing, this.x, this.y + Boat.baseY + 2, 3);
          }
        }
        else {
          g.drawRegion(Boat.sailIconNormal, 0, 12 * (Game.frameCounter / 12 % 2), 78, 12, this.facing, this.x, this.y + Boat.baseY + 2, 3);
        }
      }
      else {
        g.drawRegion(Boat.sailIconHover, 0, 12 * (Game.frameCounter / 12 % 2), 78, 12, this.facing, this.x, this.y + Boat.baseY + 2, 3);
      }
    }
    
    // Front effects are skipped whenever state equals Game.hoverState.
    if (state == Game.hoverState) {
      return;
    }
    
    for (int i = 0; i < this.effects.size(); i++) {
      BoatEffect eff = (BoatEffect)this.effects.get(i);
      
      // Effects with layer 0 or above are drawn after layer 3, in front of the hull.
      if (eff.layer >= 0) {
        if (eff.kind == 2) {
          Boat.splashSprites.draw(eff.frame / eff.frameDiv % Boat.splashSprites.frames, eff.x, eff.y, eff.flip, 3, g);
        }
        else if (eff.kind == -1) {
          SpriteSheet sprites = Boat.effectSprites;
          if (Config.altSprites) {
            sprites = Boat.altEffectSprites;
          }
          
          sprites.draw(eff.frame / eff.frameDiv % sprites.frames, this.x + (this.facing == 2 ? 37 : -37), this.y + this.bob / 2 + Boat.baseY - 3, this.facing, 3, g);
        }
        else {
          SpriteSheet sprites = Boat.effectSprites;
          if (Config.altSprites) {
            sprites = Boat.altEffectSprites;
          }
          
          sprites.draw(eff.frame / eff.frameDiv % sprites.frames, eff.x, eff.y, eff.flip, 3, g);
        }
      }
    }
  }
  
  final public void updateEffects() {
    for (int i = 0; i < this.effects.size(); i++) {
      BoatEffect effect = (BoatEffect)this.effects.get(i);
      
      effect.x += effect.dx;
      effect.frame++;
      
      if (effect.frame >= effect.maxFrames) {
        // Stepping i back keeps the element that shifted into slot i from being skipped.
        this.effects.remove(effect);
        i--;
      }
    }
    
    if (this.lifeTimer > 0) {
      --this.lifeTimer;
    }
  }
  
  // Bobbing: occasionally flips direction at random, kept between -30 and 0
  final public void updateBob() {
    // There is a 1-in-40 chance to re-pick the direction. The bound checks then turn it around
    // past 0 or below -30, so bobPhase stays within -33..3 and bob, after integer division by 10,
    // stays within -3..0.
    if (Rng.next(40) == 0) {
      if (Rng.next(2) == 0) {
        this.bobStep = 3;
      }
      else {
        this.bobStep = -3;
      }
    }
    
    if (this.bobPhase > 0 && this.bobStep > 0) {
      this.bobStep = -3;
    }
    else if (this.bobPhase < -30 && this.bobStep < 0) {
      this.bobStep = 3;
    }
    
    this.bobPhase += this.bobStep;
    this.bob = this.bobPhase / 10;
  }
  
  final public void addEffect(int x, int y, int kind, byte dir, int velX) {
    // The flag is set even when hideUi stops the effect from being created.
    this.effectsPending = true;
    
    if (Game.hideUi) {
      return;
    }
    
    BoatEffect effect = new BoatEffect();
    effect.kind = kind;
    
    if (kind == -1) {
      effect.x = this.x;
      effect.y = this.y;
      effect.dx = velX;
      effect.frameDiv = 3;
    }
    else if (kind == 0) {
      // Kind 0 starts a random distance from Rng.range(20, 48) toward the facing side. Kinds
      // outside -1..2 keep BoatEffect's default fields.
      int offset = Rng.range(20, 48);
      
      effect.x = x + (this.facing == 2 ? offset : -offset);
      effect.y = y + Boat.baseY - 3 + this.bob / 2;
      effect.dx = velX;
      effect.frameDiv = 2;
    }
    else if (kind == 1) {
      int offset = Rng.next(30);
      
      effect.x = x + (this.facing == 2 ? this.sideOffset : -this.sideOffset) + offset;
      effect.y = y + Boat.baseY - 3 + this.bob / 2;
      effect.dx = velX;
      effect.frameDiv = 3;
    }
    else if (kind == 2) {
      effect.x = x + (this.facing == 2 ? this.sideOffset : -this.sideOffset);
      effect.y = y + Boat.baseY - 4 + this.bob / 2;
      effect.dx = velX;
      effect.frameDiv = 3;
      effect.layer = -1;
    }
    
    effect.flip = dir;
    // Each effect shows 7 sprite frames; for example, frameDiv 3 gives 21 updates before removal.
    effect.maxFrames = 7 * effect.frameDiv;
    this.effects.add(effect);
  }
  
  final public void cancelEffects() {
    if (this.effectsPending) {
      for (int i = 0; i < this.effects.size(); i++) {
        BoatEffect eff = (BoatEffect)this.effects.get(i);
        
        // Moves every current effect behind the hull.
        eff.layer = -1;
      }
    }
    
    this.effectsPending = false;
  }
  
  final public void setBar(int offsetX, int offsetY) {
    // Example: facing 2 with x = 212 gives barX = 212 - 2 - 30 = 180; facing 0 with x = 188 gives
    // 188 + 2 - 30 = 160, and the bar is 60 wide.
    this.barX = this.x - (this.facing == 2 ? this.sideOffset - 10 : -this.sideOffset + 10) - 30 + offsetX;
    this.barWidth = 60;
    this.barY = this.y + offsetY;
    this.barHeight = 8;
  }
  
  final public void setBarAlt() {
    // With sideOffset 12, both facings give barX = x - 17; for example, x = 200 gives a 90-wide
    // bar from 183.
    this.barX = this.x - (this.facing == 2 ? this.sideOffset - 15 : -this.sideOffset + 15) - 14;
    this.barWidth = 90;
    this.barY = this.y - 6;
    this.barHeight = 12;
  }
  
  final public boolean isOnScreen() {
    // Tests the sprite box, x ± width/2 shifted by xOffset and spanning height up from y + bob +
    // 10, against the viewport at Panel.cursor.
    return this.x + this.xOffset + this.width / 2 >= Panel.cursor.x && this.x + this.xOffset - this.width / 2 <= Panel.cursor.x + ScreenSize.width && this.y + this.bob + 10 >= Panel.cursor.y && this.y + this.bob + 10 - this.height <= Panel.cursor.y + ScreenSize.height;
  }
  
  public static void clears() {
    // clears sets baseY to 0, whereas cinitclone sets it to 12.
    Boat.baseY = 0;
    Boat.boatIcon = null;
    Boat.sailIconNormal = null;
    Boat.sailIconHover = null;
    Boat.sailIconAlt = null;
    Boat.effectSprites = null;
    Boat.splashSprites = null;
    Boat.wreckSprites = null;
    Boat.smokeSprites = null;
    Boat.altEffectSprites = null;
  }
}
