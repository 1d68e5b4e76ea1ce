/*
 * Loads five character textures from image files at construction and returns each through its own
 * getter, always the same Texture object. Each texture has its own dispose method, so callers free
 * them one at a time.
 */
package com.galtavio.game.Sprites;

import com.badlogic.gdx.graphics.Texture;

public class Girls {

    public static final int Girl_WIDTH = 128;
    public static final int Girl_HEIGHT = 128;


    private Texture Girl;
    private Texture Girl2;
    private Texture Girl3;
    private Texture Girl3_light;
    private Texture Girl2_big;

    public Girls(int x, int y){
        Girl = new Texture("girl1.png");
        Girl2 = new Texture("girl2.png");
        Girl3 = new Texture("girl3.png");
        Girl3_light = new Texture("girl3_light.png");
        Girl2_big = new Texture("big/girl2_big.png");
    }
    public Texture getGirls(){
        return Girl;
    }
    public Texture getGirls2(){
        return Girl2;
    }
    public Texture getGirls3(){
        return Girl3;
    }
    public Texture getGirl2_big(){return Girl2_big;}

    public Texture getGirls3light(){return Girl3_light;}
    /**
     * Frees only girl1.png; the other four textures stay loaded until their own dispose methods
     * run.
     */
    public void dispose() {
        Girl.dispose();
    }
    public void dispose2() {
        Girl2.dispose();
    }
    public void dispose3() {Girl3.dispose();}
    public void dispose2_big() {Girl2_big.dispose();}
    public void dispose3light() {Girl3_light.dispose();}
}
