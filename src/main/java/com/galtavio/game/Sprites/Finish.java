/*
 * Loads overlay.png once in the constructor, and FinishOverlays hands the same Texture to every
 * caller.
 */
package com.galtavio.game.Sprites;

import com.badlogic.gdx.graphics.Texture;

public class Finish {

    public static final int Girl_WIDTH = 128;
    public static final int Girl_HEIGHT = 128;


    private Texture FinishOverlay;

    public Finish(int x, int y){
        FinishOverlay = new Texture("overlay.png");
    }
    public Texture FinishOverlays(){
        return FinishOverlay;
    }
}
