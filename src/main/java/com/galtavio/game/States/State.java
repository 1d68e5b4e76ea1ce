/*
 * Base for the game's screens: it holds the Gamestatemanager used to push new screens, plus a
 * default camera and vector. MenuState and ScoreState each declare their own camera field, which
 * hides this one.
 */
package com.galtavio.game.States;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public abstract class State {
    protected Gamestatemanager gsm;
    protected OrthographicCamera camera;
    protected Vector3 mouse;

    public State(Gamestatemanager gsm) {
        this.gsm = gsm;
        camera = new OrthographicCamera();
        mouse = new Vector3();
    }
    protected abstract void handleInput();
    public abstract void dispose();
    public abstract void update(float dt);
    public abstract void render(SpriteBatch sb);
}
