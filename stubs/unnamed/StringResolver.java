package unnamed;

/**
 * Stand-in for the string resolver: it decodes nothing and gives back
 * the text it is given unchanged.
 */
public class StringResolver {

	public static String resolve(String s) {
		return s;
	}
}
