/*
 * Base for a layer drawn only while the timeline lies from start inclusive to end exclusive;
 * subclasses supply draw.
 */
package odc.render;

public abstract class AnimationLayer
{
	protected final int start, end;

	public AnimationLayer(int start, int end)
	{
		this.start = start;
		this.end = end;
	}

	public boolean canDraw(int timeline)
	{
		return start <= timeline && timeline < end;
	}

	public void start(int timeline)
	{
		if (canDraw(timeline))
		{
			draw(timeline);
		}
	}

	protected abstract void draw(int timeline);
}
