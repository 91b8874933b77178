/*
 * Keeps one lazily created stack of libGDX screens and shows its top on the Game given to
 * initialize; until then push and change do nothing. Screens taken off the stack are disposed only
 * after the game has switched away from them.
 */
package com.lordalin.infamousmachine.util;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

import java.util.Stack;

public class ScreenManager {

    private static ScreenManager instance;
    private Stack<Screen> mScreens = new Stack<>();

    private Game mGame;

    public static ScreenManager getInstance() {
        if(instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

    public void initialize(Game game) {
        mGame = game;
    }

    public void pushScreen(Screen screen) {
        if(mGame == null) return;
        mScreens.push(screen);
        mGame.setScreen(screen);
    }

    public void changeScreen(Screen screen) {
        if(mGame == null) return;
        Screen disponible = null;
        if(!mScreens.empty()) {
            disponible = mScreens.pop();
        }
        mScreens.push(screen);
        mGame.setScreen(screen);
        // Disposing after setScreen lets the game hide the old screen before it is freed.
        if(disponible != null) disponible.dispose();
    }

    public void popScreen() {
        Screen disponible = null;
        if(!mScreens.empty()) {
            disponible = mScreens.pop();
        }
        if(!mScreens.empty()) {
            mGame.setScreen(mScreens.peek());
        } else if(disponible != null) {
            mGame.setScreen(null);
        }
        if(disponible != null) {
            disponible.dispose();
        }
    }

    public Screen getActualScreen() {
        if(!mScreens.empty()) {
            return mScreens.peek();
        }
        return null;
    }

    public void dispose() {
        while(!mScreens.empty()) {
            mScreens.pop().dispose();
        }
        // Clearing the instance makes the next getInstance build a fresh manager that needs
        // initialize again.
        instance = null;
    }
}
