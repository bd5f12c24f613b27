// Stand-in for cocos2d-android (the engine): fades the node in from transparent (to 255, or to the given opacity).
package org.cocos2d.actions.interval;

import org.cocos2d.protocols.CCRGBAProtocol;

public class CCFadeIn extends CCIntervalAction
{
	private final int toOpacity;

	public static CCFadeIn action(float d)
	{
		return new CCFadeIn(d, 255);
	}

	/** The engine's own variant: fades in up to toOpacity. */
	public static CCFadeIn action(float d, int toOpacity)
	{
		return new CCFadeIn(d, toOpacity);
	}

	protected CCFadeIn(float d, int toOpacity)
	{
		super(d);
		this.toOpacity = toOpacity;
	}

	@Override
	public void update(float t)
	{
		((CCRGBAProtocol) target).setOpacity((int) (toOpacity * t));
	}

	@Override
	public CCFadeIn copy()
	{
		return new CCFadeIn(duration, toOpacity);
	}
}
