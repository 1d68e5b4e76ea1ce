/*
 * Loads two icon sheets and cuts each into a normal and an active 100 by 100 region, which the
 * getters return as they are. Disposing a sheet leaves both of its regions without pixel data.
 */
package com.galtavio.game.Sprites;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Icons {

    Texture Freeze;
    Texture Fonarik;
    TextureRegion RegionFreeze;
    TextureRegion RegionFreezeActive;
    TextureRegion RegionFonarik;
    TextureRegion RegionFonarikActive;

    public Icons(int x, int y){
        Freeze = new Texture("freeze.png");
        Fonarik = new Texture("fonarik.png");
        // The width-and-height constructor starts at the texture's top-left corner, so the plain
        // icon spans x 0 to 99, while the active one starts at x 110.
        RegionFreeze = new TextureRegion(Freeze,100,100);
        RegionFreezeActive = new TextureRegion(Freeze,110,0,100,100);
        RegionFonarik = new TextureRegion(Fonarik,100,100);
        RegionFonarikActive = new TextureRegion(Fonarik,110,0,100,100);
    }
    public TextureRegion getFreeze(){return RegionFreeze;}
    public TextureRegion getFreezeActive(){return RegionFreezeActive;}
    public TextureRegion getFonarik(){return RegionFonarik;}
    public TextureRegion getFonarikActive(){return RegionFonarikActive;}
    public void disposeFreeze(){
        Freeze.dispose();
    }
    public void disposeFonarik(){
        Fonarik.dispose();
    }
}
