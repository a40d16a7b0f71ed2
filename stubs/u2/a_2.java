// Stand-in for Material's checkbox animation callback: b is the checkbox it tints.
package u2;

public class a_2 {
    public c_2 b;
}
