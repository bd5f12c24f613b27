// Stand-in for cocos2d-android (the engine): runs actions one after another (as nested pairs).
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCIntervalAction
{
	private final CCFiniteTimeAction[] actions;
	private float split;
	private int last;

	public static CCSequence actions(CCFiniteTimeAction first, CCFiniteTimeAction... rest)
	{
		// a single action is paired with an empty wait so it still makes a sequence
		if (rest.length == 0)
			return new CCSequence(first, CCDelayTime.action(0));
		CCFiniteTimeAction prev = first;
		for (int i = 0; i < rest.length - 1; i++)
			prev = new CCSequence(prev, rest[i]);
		return new CCSequence(prev, rest[rest.length - 1]);
	}

	protected CCSequence(CCFiniteTimeAction one, CCFiniteTimeAction two)
	{
		super(one.getDuration() + two.getDuration());
		actions = new CCFiniteTimeAction[] { one, two };
	}

	@Override
	public void startWithTarget(CCNode node)
	{
		super.startWithTarget(node);
		split = actions[0].getDuration() / duration;
		last = -1;
	}

	@Override
	public void stop()
	{
		if (last != -1)
			actions[last].stop();
		super.stop();
	}

	@Override
	public void update(float t)
	{
		int found;
		float newT;
		if (t >= split)
		{
			found = 1;
			newT = split == 1 ? 1 : (t - split) / (1 - split);
		}
		else
		{
			found = 0;
			newT = split != 0 ? t / split : 1;
		}

		if (last == -1 && found == 1)
		{
			// the first action was skipped over in one step: run it whole
			last = 0;
			actions[0].startWithTarget(target);
			// a callback may have stopped this sequence (its node removed or its actions stopped)
			if (target == null)
				return;
		}
		if (last != found)
		{
			if (last != -1)
			{
				actions[last].update(1);
				actions[last].stop();
				if (target == null)
					return;
			}
			last = found;
			actions[found].startWithTarget(target);
			if (target == null)
				return;
		}
		actions[found].update(newT);
	}

	@Override
	public CCSequence copy()
	{
		return new CCSequence(actions[0].copy(), actions[1].copy());
	}
}
