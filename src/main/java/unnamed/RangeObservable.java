/*
 * Emits count integers starting at start to each observer, either by pushing them in a loop or,
 * when the observer asks for synchronous fusion, by letting it pull them through poll. The int
 * state of RangeDisposable is 0 while active and 1 once disposed or finished.
 */
package unnamed;

import io.reactivex.internal.observers.BasicIntQueueDisposable;
import io.reactivex.Observer;

public final class RangeObservable extends ApiCall<Integer> {
	public final int start;
	public final long end;

	public RangeObservable(int start, int count) {
		this.start = start;
		// end is a long so start + count cannot overflow: start = Integer.MAX_VALUE with count = 1
		// gives end 2147483648, and exactly one value is emitted.
		this.end = (long)start + count;
	}

	@Override
	public void subscribeActual(Observer<? super Integer> observer) {
		RangeDisposable d = new RangeDisposable(observer, start, end);
		// onSubscribe comes first so the observer can call requestFusion before run decides
		// whether to push.
		observer.onSubscribe(d);
		d.run();
	}

	public static final class RangeDisposable extends BasicIntQueueDisposable<Integer> {

		private static final long serialVersionUID = 396518478098735504L;
		public final Observer<? super Integer> downstream;

		public final long end;

		public long index;

		public boolean fused;

		public RangeDisposable(Observer<? super Integer> actual, long start, long end) {
			this.downstream = actual;
			this.index = start;
			this.end = end;
		}

		@Override
		public Integer poll() throws Exception {
			long i = index;
			if (i != end) {
				index = i + 1;
				return (int)i;
			}
			lazySet(1);
			return null;
		}

		@Override
		public void clear() {
			index = end;
			lazySet(1);
		}

		public void run() {
			if (fused) {
				return;
			}

			Observer<? super Integer> observer = downstream;
			long end = this.end;

			// Disposal is checked before each value, so a dispose call from inside onNext stops
			// the loop at once.
			for (long index = this.index; index != end && get() == 0; index++) {
				observer.onNext((int)index);
			}

			if (get() == 0) {
				lazySet(1);
				observer.onComplete();
			}
		}

		@Override
		public int requestFusion(int mode) {
			// only synchronous fusion (1) is supported, otherwise none (0)
			if ((mode & 1) != 0) {
				fused = true;
				return 1;
			}
			return 0;
		}

		@Override
		public void dispose() {
			set(1);
		}

		@Override
		public boolean isDisposed() {
			return get() != 0;
		}

		@Override
		public boolean isEmpty() {
			return index == end;
		}
	}
}
