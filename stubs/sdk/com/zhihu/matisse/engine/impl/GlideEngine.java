// Stand-in for the Matisse media picker (not served): the Glide thumbnail loader (the stand-in list shows names).
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
