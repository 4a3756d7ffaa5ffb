package com.facebook.primitive.canvas
