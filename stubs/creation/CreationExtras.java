package creation;

/**
 * Stands in for androidx.lifecycle.viewmodel.CreationExtras (lifecycle 2.5+, not on the class path
 * at 2.3.1); only named as a parameter type.
 */
public abstract class CreationExtras {
}
