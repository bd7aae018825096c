// Stand-in for Firebase's ktx entry object (com.google.firebase.ktx.Firebase), which no registry
// here serves: the receiver the app reaches Crashlytics through (Firebase.crashlytics).
package com.google.firebase.ktx

object Firebase
