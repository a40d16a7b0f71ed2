// Stands in for the Mobile Ads background job base: h() is the job's work.
package B;

public abstract class o_2 {
    public o_2(int kind) {
    }

    public abstract void h();
}
