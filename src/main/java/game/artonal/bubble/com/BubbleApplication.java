package game.artonal.bubble.com;

import com.game.core.base.GameApplication;

/**
 * The manifest's Application: all behaviour is inherited from GameApplication.
 */
public class BubbleApplication extends GameApplication {
}
