/*
 * Loads eight zombie textures and one place texture at construction and returns each through its
 * own getter, always the same Texture object. Freeing them is spread over eight dispose methods,
 * so everything is released only once all eight have been called.
 */
package com.galtavio.game.Sprites;

import com.badlogic.gdx.graphics.Texture;

public class Zombies {

    public static final int ZOMBIE_WIDTH = 128;
    public static final int ZOMBIE_HEIGHT = 128;


    private Texture Zombie;
    private Texture Zombie2;
    private Texture Zombie3;
    private Texture Zombie4;
    private Texture Zombie5;
    private Texture Zombie6;
    private Texture Zombie7;
    private Texture Zombie8;
    private Texture Place;

    /**
     * Every image is read from file here, so each new instance loads its own copy of all nine
     * textures.
     */
    public Zombies(int x, int y){
        Zombie = new Texture("zomb1.png");
        Zombie2 = new Texture("zomb2.png");
        Zombie3 = new Texture("zomb3.png");
        Zombie4 = new Texture("zomb4.png");
        Zombie5 = new Texture("zomb5.png");
        Zombie6 = new Texture("zomb6.png");
        Zombie7 = new Texture("zomb7.png");
        Zombie8 = new Texture("zomb8.png");
        Place = new Texture("place.png");
    }
    public Texture getZombie(){
        return Zombie;
    }
    public Texture getZombie2(){
        return Zombie2;
    }
    public Texture getZombie3(){
        return Zombie3;
    }
    public Texture getZombie4(){
        return Zombie4;
    }
    public Texture getZombie5(){
        return Zombie5;
    }
    public Texture getZombie6(){return Zombie6;}
    public Texture getZombie7(){return Zombie7;}
    public Texture getZombie8(){return Zombie8;}
    /**
     * Getter for place.png, which has no dispose method of its own.
     */
    public Texture Place(){return Place;}

    /**
     * Besides the first zombie, this also frees place.png, so Place() must not be drawn after this
     * call.
     */
    public void dispose() {
        Zombie.dispose();
        Place.dispose();
    }
    public void dispose2() {
        Zombie2.dispose();
    }
    public void dispose3() {
        Zombie3.dispose();
    }
    public void dispose4() {
        Zombie4.dispose();
    }
    public void dispose5() {
        Zombie5.dispose();
    }
    public void dispose6() {
        Zombie6.dispose();
    }
    public void dispose7() {
        Zombie7.dispose();
    }
    public void dispose8() {
        Zombie8.dispose();
    }
}
