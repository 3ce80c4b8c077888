// Stand-in for datatransport's CctBackendFactory (datatransport is not served): the backend
// factory type that BackendRegistry instantiates by name.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}
