// Stand-in for achartengine's org.achartengine.renderer.BasicStroke (the library is not served): the line strokes the app names.
package org.achartengine.renderer;

public enum BasicStroke {
    SOLID
}
