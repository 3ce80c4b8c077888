// Stand-in for a library type (its library is not identified) that TaskRouter only names.
package bounds;

public final class LoggerTest {
}
