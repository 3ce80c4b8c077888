// Stand-in for a library type (not served) that TaskRouter only names.
package bounds;

public final class LoggerTest {
}
