// Stand-in for RxImagePicker's ui.ICustomPickerConfiguration (JitPack only): marker for a
// configuration handed to a custom picker screen.
package com.qingmei2.rximagepicker.ui

interface ICustomPickerConfiguration
