// Stand-in for RxImagePicker's rximagepicker_extension.entity.CaptureStrategy (JitPack only): where
// a captured photo is stored. The app only passes it along, so it carries nothing here.
package com.qingmei2.rximagepicker_extension.entity

class CaptureStrategy
