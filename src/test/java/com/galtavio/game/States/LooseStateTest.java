package com.galtavio.game.States;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.appodeal.gdx.GdxAppodeal;
import org.junit.Test;

public class LooseStateTest extends HeadlessGame {

    private LooseState lose() {
        prefs.putInteger("highscore", 5);
        prefs.flush();
        PlayState play = freePlay();
        play.countgirl = -1;
        frame();
        LooseState loose = (LooseState) top();
        frame();
        return loose;
    }

    @Test
    public void getAndFightStartsTheNextGameWithTheBonusAndReplayWithTheStartingCounts() {
        GdxAppodeal.getInstance().initialize("key", 133);
        LooseState loose = lose();
        loose.rand = rolls(1);
        tap(500, 600);
        tap(700, 520);

        PlayState next = (PlayState) top();
        assertEquals(3, next.Fonarikcount);
        assertEquals(2, next.Freezecount);

        next.countgirl = -1;
        frame();
        delta = 3;
        frame();
        tap(700, 600);

        assertEquals(2, ((PlayState) top()).Fonarikcount);
    }

    @Test
    public void hiddenNoAndGetButtonsDoNothingBeforeTheOffer() {
        GdxAppodeal.getInstance().initialize("key", 133);
        LooseState loose = lose();

        tap(300, 140);

        assertSame(loose, top());
        assertNull(loose.Podarokstatus);
    }
}
