// Stand-in for MPAndroidChart's MoveViewJob: records the x the view moves to.
package Z0;

public class a_2 extends b_2 {
    public static final Pool v = new Pool();

    @Override
    public void run() {
        q.movedToX = r;
    }

    /** Hands out move jobs (a new one each time). */
    public static final class Pool {
        public a_2 b() {
            return new a_2();
        }
    }
}
