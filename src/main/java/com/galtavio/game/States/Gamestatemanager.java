/*
 * Holds the game's states on a stack and sends every update and render only to the top one. States
 * are only ever pushed here, so earlier ones stay on the stack beneath the current one.
 */
package com.galtavio.game.States;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Stack;

/**
 * Stack of screens. The state on top gets every update and render; a state disposes itself before
 * it pushes the next one.
 */
public class Gamestatemanager {
    Stack<State> states = new Stack<State>();

    public void push(State state) {
        states.push(state);
    }

    /**
     * Stack.peek throws EmptyStackException if update or render runs before the first push.
     */
    public void update(float dt) {
        states.peek().update(dt);
    }

    public void render(SpriteBatch sb) {
        states.peek().render(sb);
    }
}
