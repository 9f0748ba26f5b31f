// Stand-in for the PDF view package.
package com.keyee.pdfview;

public class PDFView implements com.facebook.react.ReactPackage {
}
