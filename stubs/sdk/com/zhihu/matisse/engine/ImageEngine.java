// Stand-in for the Matisse media picker (not served): how the picker loads thumbnails.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
