// Stand-in for gzuliyujiang's ImagePicker (not served): the callback type the app's
// SelectPicDialog takes in a constructor. The app only names the type.
package com.github.gzuliyujiang.imagepicker;

public abstract class PickCallback {
}
