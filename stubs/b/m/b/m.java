// Stand-in for AndroidX's Fragment (generated name b.m.b.m): only the type is used.
package b.m.b;

public class m {
}
