/*
 * Entry point for the libGDX game. It creates the sprite batch and state manager, sets up Appodeal
 * ads, and starts on the menu state. Each frame it clears the screen to black, then updates and
 * draws the current state.
 */
package com.galtavio.game;

import com.appodeal.gdx.GdxAppodeal;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.galtavio.game.States.Gamestatemanager;
import com.galtavio.game.States.MenuState;

public class Zomb extends ApplicationAdapter {


	public static final int WIDTH = 1280;
	public static final int HEIGHT = 720;

	public static final String TITLE = "ZOMBIE PORTAL";
	private Gamestatemanager gsm;
	private SpriteBatch batch;

	@Override
	public void create () {
		batch = new SpriteBatch();
		gsm = new Gamestatemanager();
		Gdx.gl.glClearColor(0f,0f,0f,0);
		final String appKey = "YOUR_APPODEAL_APP_KEY";
		// ad type bit masks passed to Appodeal
		GdxAppodeal.getInstance().setAutoCache(128, false);
		GdxAppodeal.getInstance().initialize(appKey, 133);
		gsm.push(new MenuState(gsm));

	}

	@Override
	public void render () {
		// Clearing comes before the state draws, so the previous frame does not show through.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		gsm.update(Gdx.graphics.getDeltaTime());
		gsm.render(batch);

	}

	@Override
	public void dispose () {
		batch.dispose();
	}
}
