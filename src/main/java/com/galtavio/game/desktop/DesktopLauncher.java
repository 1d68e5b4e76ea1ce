/*
 * Opens a desktop window through the LWJGL3 backend, titled and sized from Zomb's constants, and
 * runs a new Zomb as the application.
 */
package com.galtavio.game.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.galtavio.game.Zomb;

/**
 * Starts the game in a desktop window.
 */
public class DesktopLauncher {
    public static void main(String[] arg) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle(Zomb.TITLE);
        config.setWindowedMode(Zomb.WIDTH, Zomb.HEIGHT);
        new Lwjgl3Application(new Zomb(), config);
    }
}
