// Stand-in for cocos2d-android (the engine): calls a public no-argument method, by name, on an object.
package org.cocos2d.actions.instant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2d.nodes.CCNode;

public class CCCallFunc extends CCInstantAction
{
	private final Object targetCallback;
	private final String selector;
	private final Method invocation;

	public static CCCallFunc action(Object target, String selector)
	{
		return new CCCallFunc(target, selector);
	}

	protected CCCallFunc(Object target, String selector)
	{
		targetCallback = target;
		this.selector = selector;
		try
		{
			invocation = target.getClass().getMethod(selector);
		}
		catch (NoSuchMethodException e)
		{
			// Throws at once here, unlike the engine, which prints the stack trace and goes on.
			throw new IllegalArgumentException("no public method " + selector + "() in " + target.getClass().getName(), e);
		}
	}

	@Override
	public void startWithTarget(CCNode node)
	{
		super.startWithTarget(node);
		execute();
	}

	public void execute()
	{
		// Call failures are rethrown here; the engine only prints them.
		try
		{
			invocation.invoke(targetCallback);
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(selector, e);
		}
		catch (InvocationTargetException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			if (cause instanceof Error)
				throw (Error) cause;
			throw new RuntimeException(cause);
		}
	}

	@Override
	public CCCallFunc copy()
	{
		return new CCCallFunc(targetCallback, selector);
	}
}
