package com.galtavio.game.States;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.appodeal.gdx.GdxAppodeal;
import com.galtavio.game.Zomb;
import org.junit.Test;

public class MenuStateTest extends HeadlessGame {

    @Test
    public void startInitialisesTheAdsAndAFirstLaunchSwitchesVibrationAndSoundOn() {
        Zomb game = new Zomb();
        game.create();
        game.render();
        game.render();

        assertEquals(1, prefs.getInteger("vibr"));
        assertEquals(1, prefs.getInteger("sound"));
        assertTrue(GdxAppodeal.getInstance().isLoaded(1));
        assertFalse(GdxAppodeal.getInstance().isLoaded(128));
    }
}
